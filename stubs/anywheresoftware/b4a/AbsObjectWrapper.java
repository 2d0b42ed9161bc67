package anywheresoftware.b4a;

/** Replacement for B4A's wrapper base: a B4A object holds the Android or Java object it stands for. */
public abstract class AbsObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public void setObject(Object object) {
        this.object = (T) object;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        wrapper.setObject(object);
        return wrapper;
    }
}
