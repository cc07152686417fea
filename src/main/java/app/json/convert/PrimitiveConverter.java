package app.json.convert;

import b.u.ha;

import java.lang.reflect.Type;

public final class PrimitiveConverter implements DeserializeConverter, SerializeConverter {

  @Override
  public final boolean supports(Class<?> sourceType) {
    return ha.a(sourceType);
  }

  @Override
  public final Object serialize(Object source) {
    return source;
  }

  @Override
  public final Object deserialize(final Object source, final Type targetType) {
    return source;
  }
}
