/*
 * Turns an OkHttp response into the callback's result type, dispatching on either a reflected Type
 * or a fixed class. Plain classes go through parseBody. A parameterized ResponseBean is checked
 * for code 0 before it is returned. Any other generic type is parsed straight from the body's
 * character stream, and the Gson paths close the response once it has been read.
 */
package d.app.core.request.callback;

import app.util.AppUtils;

import com.landeria.ccs.data.model.ResponseBean;
import com.landeria.ccs.data.model.SimpleResponse;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseConverter<T> implements Converter<T> {

  /**
   * Set by the Type constructor or filled in by convertResponse; when non-null it takes priority
   * over responseClass.
   */
  public Type type;
  public Class<T> responseClass;

  public ResponseConverter(Type type) {
    this.type = type;
  }

  /**
   * SuccessCallback uses this form when a response class was set explicitly.
   */
  public ResponseConverter(Class<T> responseClass) {
    this.responseClass = responseClass;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public T convertResponse(Response response) throws java.io.IOException, EOFException, InterruptedIOException, ProtocolException, StreamResetException, JSONException {

    // With no type, an explicit class skips all reflection and goes straight to parseBody.
    if (type == null) {
      if (responseClass != null)
        return parseBody(response, responseClass);

      Type genType = ResponseConverter.class.getGenericSuperclass();
      type = ((ParameterizedType) genType).getActualTypeArguments()[0];// 拿到类上面声明的泛型类型 <>里面的东西
    }

    // For example, ResponseBean<HomeBean> lands here, with rawType ResponseBean and typeArgument
    // HomeBean.
    if (type instanceof ParameterizedType) {
      // 如果是泛型参数的话
      ParameterizedType parameterizedType = (ParameterizedType) type;
      if (parameterizedType == null) return null;
      ResponseBody body = response.body();
      if (body == null) return null;

      // Gson reads from the character stream, so the body is consumed without first being built
      // into one string.
      JsonReader jsonReader = new JsonReader(body.charStream());
      Type rawType = parameterizedType.getRawType();// 得到泛型里的class类型对象
      Type typeArgument = parameterizedType.getActualTypeArguments()[0];
      // Only the ResponseBean wrapper gets the success check; other generic types, such as
      // List<HomeBean>, take the plain parse below.
      if (rawType == ResponseBean.class) {
        // 对响应参数进行兼容处理
        if (typeArgument == Void.class) {
          // 对于void直接使用BaseResponse处理，不需要处理结果
          SimpleResponse baseResponse = AppUtils.fromJson(jsonReader,SimpleResponse.class);
          // Void results are parsed as SimpleResponse and converted with toBaseResponse, so no
          // payload type is needed.
          response.close();
          return (T) baseResponse.toBaseResponse();
        } else {
          // 对于实体类，需要检验返回数据是否成功
          ResponseBean<T> result = AppUtils.fromJson(jsonReader,type);
          response.close();
          // Any code other than 0 is treated as an error. For example, code 401 with msg "denied"
          // throws IllegalStateException with the message "401denied", which propagates out of
          // convertResponse instead of returning a result.
          int code = result.code;
          if (code != 0) {
            // 对于错误数据，服务端返回码的统一异常处理
            throw new IllegalStateException("" + code + "" + result.msg);
          }
          return (T) result;
        }
      } else {
        T data = AppUtils.fromJson(jsonReader,type);
        response.close();
        return data;
      }
    } else if (type instanceof Class) {
      // A resolved plain class, e.g. HomeBean, takes the same path as an explicit responseClass.
      return parseBody(response, (Class<?>) type);
    } else if (type != null) {
      // Other Type kinds, such as a generic array type, are parsed directly with no code check.
      ResponseBody body = response.body();
      if (body == null) return null;
      JsonReader jsonReader = new JsonReader(body.charStream());
      T t = AppUtils.fromJson(jsonReader, type);
      response.close();
      return t;
    } else {
      return null;
    }
  }

  /**
   * Returns null for a null class or a missing body. String, JSONObject and JSONArray results are
   * built from the full body text, and any other class is mapped by Gson.
   */
  public final T parseBody(Response response, Class<?> rawType) throws java.io.IOException, EOFException,InterruptedIOException, ProtocolException, StreamResetException,JSONException {
    if (rawType == null) return null;
    ResponseBody body = response.body();
    if (body == null) return null;
    JsonReader jsonReader = new JsonReader(body.charStream());
    // body.string() reads and closes the body, so these three kinds need no separate close.
    if (rawType == String.class) {
      return (T) body.string();
    } else if (rawType == JSONObject.class) {
      return (T) new JSONObject(body.string());
    } else if (rawType == JSONArray.class) {
      return (T) new JSONArray(body.string());
    } else {
      T data = AppUtils.fromJson(jsonReader,rawType);
      response.close();
      return data;
    }
  }
}
