package app.util.functions;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

/* Stringifies an element, showing the collection itself as "(this Collection)". */
public final class CollectionToStringFunction implements Function1 {
public final AbstractCollection collection;

public CollectionToStringFunction(AbstractCollection collection) {
this.collection = collection;
}

@Override
public final Object invoke(Object it) {
return it == this.collection ? "(this Collection)" : String.valueOf(it);
}
}
