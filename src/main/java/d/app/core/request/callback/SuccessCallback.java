package d.app.core.request.callback;

import app.ui2.Logger;

import d.g.a.c.a_2;
import d.g.a.j.d_2;
import d.g.a.k.a.f_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONException;

public abstract class SuccessCallback<T> extends a_2<T> {

  public Class<T> responseClass;
  public Type type;

  @SuppressWarnings({"unchecked"})
  @Override
  public T a(Response response) throws java.io.IOException, EOFException, InterruptedIOException, ProtocolException, StreamResetException, JSONException {

    if (type == null) {
      if (responseClass != null) return new ResponseConverter<>(responseClass).a(response);
      // 获取泛型上一级父类的真实类型
      Type genType = getClass().getGenericSuperclass();
      type = ((ParameterizedType) genType).getActualTypeArguments()[0];// 拿到类上面声明的泛型类型 <>里面的东西
    }
    return new ResponseConverter<T>(type).a(response);
  }

  @Override
  public void b(d_2<T> response) {
    try{
      if(response == null){
        Logger.error("=response="+response);
        return;
      }

      if(response.body == null){
        Logger.error("=response.body()="+response.body);
        return;
      }

      onSuccess(response.body);
    }catch (Exception e){
      Logger.logException(e);
    }
  }

  @Override
  public void a(f_2<T, ? extends f_2> request) {}

  public abstract void onSuccess(T result);
}
