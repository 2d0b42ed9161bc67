/** Replacement for the B4X vertical list custom view, written from the project's callers: a scroll view of item panels. */
package b4a.example3;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class customlistview extends B4AClass.ImplB4AClass {
    /** The scroll view that holds the content panel. */
    public B4XViewWrapper _sv = new B4XViewWrapper();
    /** The designer's label: text items take its text size and colour. */
    public LabelWrapper _designerlabel = new LabelWrapper();

    private Object callback;
    private String eventName;
    private ViewGroup base;
    private ScrollView sv;
    private AbsoluteLayout content;
    private final ArrayList<_clvitem> items = new ArrayList<>();
    private int firstVisible = -1, lastVisible = -1;
    private boolean rangeCheckPending;
    private int pendingScroll = -1;

    /** One item of the list: its panel, its value, its top and its height. */
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
        public int Offset;
        public int Size;
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.callback = callback;
        this.eventName = eventName;
        return "";
    }

    public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (ViewGroup) base;
        if (lbl == null || !lbl.IsInitialized()) {
            lbl = new LabelWrapper();
            lbl.setObject(new TextView(this.base.getContext()));
        }
        _designerlabel = lbl;
        sv = new ScrollView(this.base.getContext());
        content = new AbsoluteLayout(this.base.getContext());
        sv.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        PanelWrapper.addView(this.base, sv, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        _sv.setObject(sv);
        sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkVisibleRange());
        sv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (pendingScroll >= 0) {
                int y = pendingScroll;
                pendingScroll = -1;
                sv.scrollTo(0, y);
            }
        });
        return "";
    }

    public B4XViewWrapper _asview() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
    }

    /** Appends pnl, at its own size, below the items already in the list. */
    public String _add(B4XViewWrapper pnl, Object value) {
        View v = pnl.getObject();
        int height = ViewWrapper.size(v, false);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int width = lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? lp.width : ViewWrapper.size(v, true);
        AbsoluteLayout item = new AbsoluteLayout(base.getContext());
        PanelWrapper.addView(item, v, 0, 0, width, height);
        addItem(item, height, value);
        return "";
    }

    /** Appends a label showing text (a CharSequence, possibly styled), as high as the text needs. */
    public String _addtextitem(Object text, Object value) {
        TextView designer = _designerlabel.getObject();
        TextView label = new TextView(base.getContext());
        label.setText(BA.ObjectToCharSequence(text));
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, designer.getTextSize());
        label.setTextColor(designer.getCurrentTextColor());
        label.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        label.setPadding(Common.DipToCurrent(10), Common.DipToCurrent(6), Common.DipToCurrent(10), Common.DipToCurrent(6));
        int width = ViewWrapper.size(base, true);
        label.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = Math.max(Common.DipToCurrent(48), label.getMeasuredHeight());
        AbsoluteLayout item = new AbsoluteLayout(base.getContext());
        PanelWrapper.addView(item, label, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height);
        addItem(item, height, value);
        return "";
    }

    private void addItem(AbsoluteLayout item, int height, Object value) {
        _clvitem it = new _clvitem();
        it.Panel = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), item);
        it.Value = value;
        it.Offset = totalHeight();
        it.Size = height;
        items.add(it);
        PanelWrapper.addView(content, item, 0, it.Offset, ViewGroup.LayoutParams.MATCH_PARENT, height);
        item.setOnClickListener(v -> {
            int index = items.indexOf(it);
            if (index >= 0)
                raise("_ItemClick", index, it.Value);
        });
        _sv.setScrollViewContentHeight(it.Offset + height);
        scheduleRangeCheck();
    }

    private int totalHeight() {
        if (items.isEmpty())
            return 0;
        _clvitem last = items.get(items.size() - 1);
        return last.Offset + last.Size;
    }

    public int _getsize() {
        return items.size();
    }

    public Object _getvalue(int index) {
        return items.get(index).Value;
    }

    /** The index of the item that holds the view, or -1. */
    public int _getitemfromview(B4XViewWrapper v) {
        View view = v.getObject();
        while (view != null) {
            ViewParent parent = view.getParent();
            if (parent == content) {
                for (int i = 0; i < items.size(); i++)
                    if (items.get(i).Panel.getObject() == view)
                        return i;
                return -1;
            }
            view = parent instanceof View ? (View) parent : null;
        }
        return -1;
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    /** Items are not separated. */
    public int _getdividersize() {
        // The result is always 0 in this stub, while the B4X CustomListView returns its configured
        // divider size.
        return 0;
    }

    /** Scrolls so that the item is at the top; before the first layout the scroll waits for it. */
    public String _jumptoitem(int index) {
        if (items.isEmpty())
            return "";
        int offset = items.get(Math.max(0, Math.min(index, items.size() - 1))).Offset;
        pendingScroll = offset;
        sv.scrollTo(0, offset);
        if (sv.getScrollY() == offset)
            pendingScroll = -1;
        checkVisibleRange();
        return "";
    }

    private void scheduleRangeCheck() {
        if (rangeCheckPending)
            return;
        rangeCheckPending = true;
        BA.post(() -> {
            rangeCheckPending = false;
            checkVisibleRange();
        });
    }

    /** Raises VisibleRangeChanged when the items that overlap the visible part are not the same as before. */
    private void checkVisibleRange() {
        int top = sv.getScrollY();
        int bottom = top + ViewWrapper.size(base, false);
        int first = -1, last = -1;
        for (int i = 0; i < items.size(); i++) {
            _clvitem it = items.get(i);
            if (it.Offset < bottom && it.Offset + it.Size > top) {
                if (first < 0)
                    first = i;
                last = i;
            }
        }
        if (first < 0 || (first == firstVisible && last == lastVisible))
            return;
        firstVisible = first;
        lastVisible = last;
        raise("_VisibleRangeChanged", first, last);
    }

    private void raise(String event, Object arg1, Object arg2) {
        if (callback == null)
            return;
        try {
            Common.CallSubNew3(ba, callback, eventName + event, arg1, arg2);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
