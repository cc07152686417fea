/*
 * Base OkGo callback that picks the parse type from the subclass's declared generic argument and
 * delegates parsing to ResponseConverter. It then unwraps successful results into the
 * single-argument onSuccess that subclasses implement. Null responses or bodies are logged and
 * dropped.
 */
package d.app.core.request.callback;

import app.ui2.Logger;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONException;

public abstract class SuccessCallback<T> extends AbsCallback<T> {

  /**
   * When set before the request, parsing uses this class and skips the generic reflection.
   */
  public Class<T> responseClass;
  public Type type;

  @SuppressWarnings({"unchecked"})
  @Override
  public T convertResponse(Response response) throws java.io.IOException, EOFException, InterruptedIOException, ProtocolException, StreamResetException, JSONException {

    if (type == null) {
      if (responseClass != null) return new ResponseConverter<>(responseClass).convertResponse(response);
      // 获取泛型上一级父类的真实类型
      Type genType = getClass().getGenericSuperclass();
      // For HomeDataCallback, getClass().getGenericSuperclass() is LoadingCallback<HomeBean>, so
      // type becomes HomeBean; the result is stored on the instance, so the reflection does not
      // repeat.
      type = ((ParameterizedType) genType).getActualTypeArguments()[0];// 拿到类上面声明的泛型类型 <>里面的东西
    }
    return new ResponseConverter<T>(type).convertResponse(response);
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<T> response) {
    try{
      if(response == null){
        Logger.error("=response="+response);
        return;
      }

      if(response.body == null){
        Logger.error("=response.body()="+response.body);
        return;
      }

      // Exceptions thrown by the subclass handler are caught and logged here, so they never reach
      // OkGo.
      onSuccess(response.body);
    }catch (Exception e){
      Logger.logException(e);
    }
  }

  /**
   * Does nothing by default; LoadingCallback overrides it to show its dialog.
   */
  @Override
  public void onStart(Request<T, ? extends Request> request) {}

  public abstract void onSuccess(T result);
}
