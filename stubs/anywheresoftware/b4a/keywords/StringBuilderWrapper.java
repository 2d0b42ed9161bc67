package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Replacement for B4A's StringBuilder. */
public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
    public void Initialize() {
        setObject(new StringBuilder());
    }

    public StringBuilderWrapper Append(String text) {
        getObject().append(text);
        return this;
    }

    public int getLength() {
        return getObject().length();
    }

    /** Removes the characters from startOffset (included) to endOffset (excluded). */
    public StringBuilderWrapper Remove(int startOffset, int endOffset) {
        getObject().delete(startOffset, endOffset);
        return this;
    }

    public String ToString() {
        return getObject().toString();
    }

    @Override
    public String toString() {
        return IsInitialized() ? getObject().toString() : "";
    }
}
