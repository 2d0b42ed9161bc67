/*
 * Sets the scale rate and scales every view of the search template layout, with no positions of
 * its own; the views keep their scaled designer sizes.
 */
package br.com.zenreren.bibliastickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate {

//region LS - General
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props,
Map<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale)
throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vw);

}
//endregion

}
