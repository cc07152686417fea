package app.json.convert;

import b.u.ha;

import org.json.alipay.a_2;
import org.json.alipay.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonSerializer {

  public static List<SerializeConverter> converters;

  static {
    converters = new ArrayList<SerializeConverter>();
    converters.add(new PrimitiveConverter());
    converters.add(new EnumConverter());
    converters.add(new ArrayConverter());
    converters.add(new StringConverter());
    converters.add(new CollectionConverter());
    converters.add(new MapConverter());
    converters.add(new ObjectConverter());
  }

  public static String toJson(Object object) {
    if (object == null) {
      return null;
    }
    Object value = JsonSerializer.toSerializable(object);
    if (ha.a(value.getClass())) {
      return b_2.c(value.toString());
    } else if (Collection.class.isAssignableFrom(value.getClass())) {
      return new a_2(((List) value)).toString();
    } else if (Map.class.isAssignableFrom(value.getClass())) {
      return new b_2(((Map) value)).toString();
    } else {
      throw new IllegalArgumentException("Unsupported Class : " + value.getClass());
    }
  }

  public static Object toSerializable(Object source) {
    if (source == null) {
      return null;
    }
    for (SerializeConverter it : converters) {
      if (it.supports(source.getClass())) {
        Object value = it.serialize(source);
        if (value != null) {
          return value;
        }
      }
    }
    throw new IllegalArgumentException("Unsupported Class : " + source.getClass());
  }
}
