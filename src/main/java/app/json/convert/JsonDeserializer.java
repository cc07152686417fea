package app.json.convert;

import b.u.ha;

import org.json.alipay.a_2;
import org.json.alipay.b_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonDeserializer {

  public static List<DeserializeConverter> converters;

  static {
    converters = new ArrayList<DeserializeConverter>();
    converters.add(new PrimitiveConverter());
    converters.add(new EnumConverter());
    converters.add(new ArrayConverter());
    converters.add(new StringConverter());
    converters.add(new DateConverter());
    converters.add(new CollectionConverter());
    converters.add(new MapConverter());
    converters.add(new ObjectConverter());
  }

  public static final <T> T fromObject(Object source, Type targetType) {
    for (DeserializeConverter it : converters) {
      if (it.supports(ha.b(targetType))) {
        Object turnValue = it.deserialize(source, targetType);
        if (turnValue != null) {
          return (T) turnValue;
        }
      }
    }
    return null;
  }

  public static final Object fromJson(String json, Type type) {
    if (json == null || json.length() == 0) {
      return null;
    }
    Object jsonValue = null;
    json = json.trim();
    if (json.startsWith("[") && json.endsWith("]")) {
      jsonValue = new a_2(json);
    } else if (json.startsWith("{") && json.endsWith("}")) {
      jsonValue = new b_2(json);
    } else {
      jsonValue = json;
    }
    return JsonDeserializer.fromObject(jsonValue, type);
  }
}
