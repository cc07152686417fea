package app.json.convert;

import b.u.ha;

import org.json.alipay.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionConverter implements DeserializeConverter, SerializeConverter {

  @Override
  public final boolean supports(Class<?> targetType) {
    return Collection.class.isAssignableFrom(targetType);
  }

  @Override
  public final Object deserialize(Object source, final Type targetType) {
    // check jsonValue type
    if (!source.getClass().equals(a_2.class)) {
      return null;
    }
    Collection turnValue = null;
    Class targetClass = ha.b(targetType);
    a_2 jsonArray = (a_2) source;
    // create collection
    if (targetClass == AbstractCollection.class) {
      turnValue = new ArrayList();
    } else if (targetClass.isAssignableFrom(HashSet.class)) {
      turnValue = new HashSet();
    } else if (targetClass.isAssignableFrom(LinkedHashSet.class)) {
      turnValue = new LinkedHashSet();
    } else if (targetClass.isAssignableFrom(TreeSet.class)) {
      turnValue = new TreeSet();
    } else if (targetClass.isAssignableFrom(ArrayList.class)) {
      turnValue = new ArrayList();
    } else if (targetClass.isAssignableFrom(EnumSet.class)) {
      Type elementType =
          (targetType instanceof ParameterizedType)
              ? ((ParameterizedType) targetType).getActualTypeArguments()[0]
              : Object.class;
      turnValue = EnumSet.noneOf((Class) elementType);
    } else {
      try {
        turnValue = (Collection) targetClass.newInstance();
      } catch (final Exception e) {
        throw new IllegalArgumentException("create instane error, class " + targetClass.getName());
      }
    }
    // add the item.
    if (!(targetType instanceof ParameterizedType)) {
      throw new IllegalArgumentException("Does not support the implement for generics.");
    }
    final Type componentType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
    for (int i = 0; i < jsonArray.a(); i++) {
      final Object componentInstance = JsonDeserializer.fromObject(jsonArray.a(i), componentType);
      turnValue.add(componentInstance);
    }
    return turnValue;
  }

  @Override
  public final Object serialize(Object source) {
    List jsonValue = new ArrayList();
    for (Object it : (Iterable) source) {
      jsonValue.add(JsonSerializer.toSerializable(it));
    }
    return jsonValue;
  }
}
