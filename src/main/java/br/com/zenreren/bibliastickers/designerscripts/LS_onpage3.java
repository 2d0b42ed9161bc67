/*
 * Positions the views of the third onboarding page: a centred image near the top, a button near
 * the bottom and a text block filling the space between them. The button's top is set before the
 * text because the text's height depends on it.
 */
package br.com.zenreren.bibliastickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage3 {

//region LS - General
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props,
Map<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale)
throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vw);

//ivpage3
vw.get("ivpage3").vw.setTop((int)(1.0*height*0.04));
vw.get("ivpage3").vw.setHeight((int)(1.0*height*0.28));
vw.get("ivpage3").vw.setWidth((int)(1.0*width*0.75));
// Centres the image, e.g. width 1000 gives width 750 and left 125.
vw.get("ivpage3").vw.setLeft((int)(1.0*width*0.5-vw.get("ivpage3").vw.getWidth()/2));

//btn3
vw.get("btn3").vw.setTop((int)(1.0*height*0.84-vw.get("btn3").vw.getHeight()));

//lbinfo33
vw.get("lbinfo33").vw.setTop((int)((vw.get("ivpage3").vw.getTop()+vw.get("ivpage3").vw.getHeight()) + 1.0*height*0.01));
// With height 1000 and a 100-high button, the image ends at 320, the text starts at 330 and the
// button top is 740, giving height 400.
vw.get("lbinfo33").vw.setHeight((int)(1.0*(vw.get("btn3").vw.getTop()-1.0*height*0.01-((vw.get("ivpage3").vw.getTop()+vw.get("ivpage3").vw.getHeight()) + 1.0*height*0.01))));
vw.get("lbinfo33").vw.setLeft((int)(1.0*width*0.02));
vw.get("lbinfo33").vw.setWidth((int)(1.0*(vw.get("pnlpage3").vw.getWidth())-1.0*width*0.02-1.0*width*0.02));

//btn3
vw.get("btn3").vw.setLeft((int)(1.0*width*0.5-vw.get("btn3").vw.getWidth()/2));
}
//endregion

}
