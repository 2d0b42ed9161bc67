/*
 * Positions the views of the first onboarding page from the screen size, after scaling every view.
 * A title, an image reaching down to half the height, a text block and a bottom label are stacked
 * with 3% side margins. The bottom label's top is set before the middle text because that text's
 * height depends on it.
 */
package br.com.zenreren.bibliastickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage1 {

//region LS - General
public static void LS_general(BA ba, View parent, LayoutValues LV, Map props,
Map<String, LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale)
throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(vw);

//lbinfo11
vw.get("lbinfo11").vw.setTop((int)(1.0*height*0.04));
vw.get("lbinfo11").vw.setLeft((int)(1.0*width*0.03));
vw.get("lbinfo11").vw.setWidth((int)(1.0*(vw.get("pnlpage1").vw.getWidth())-1.0*width*0.03-1.0*width*0.03));

//ivpage1
vw.get("ivpage1").vw.setTop((int)(vw.get("lbinfo11").vw.getTop() + vw.get("lbinfo11").vw.getHeight() + 1.0*height*0.03));
// The image ends at half the height, e.g. height 1000 and a title with top 40 and height 60 give
// top 130 and height 370.
vw.get("ivpage1").vw.setHeight((int)(1.0*height*0.5-(vw.get("lbinfo11").vw.getTop() + vw.get("lbinfo11").vw.getHeight() + 1.0*height*0.03)));
vw.get("ivpage1").vw.setLeft((int)(1.0*width*0.05));
vw.get("ivpage1").vw.setWidth((int)(1.0*(vw.get("pnlpage1").vw.getWidth())-1.0*width*0.05-1.0*width*0.05));

//lbinfo14
vw.get("lbinfo14").vw.setTop((int)(1.0*height*0.88-vw.get("lbinfo14").vw.getHeight()));

//lbinfo13
vw.get("lbinfo13").vw.setTop((int)((vw.get("ivpage1").vw.getTop()+vw.get("ivpage1").vw.getHeight()) + 1.0*height*0.01));
// The text fills from 1% below the image to 1% above the bottom label, whose bottom is at 88% of
// the height.
vw.get("lbinfo13").vw.setHeight((int)(1.0*(vw.get("lbinfo14").vw.getTop()-1.0*height*0.01-((vw.get("ivpage1").vw.getTop()+vw.get("ivpage1").vw.getHeight()) + 1.0*height*0.01))));
vw.get("lbinfo13").vw.setLeft((int)(1.0*width*0.03));
vw.get("lbinfo13").vw.setWidth((int)(1.0*(vw.get("pnlpage1").vw.getWidth())-1.0*width*0.03-1.0*width*0.03));

//lbinfo14
vw.get("lbinfo14").vw.setLeft((int)(1.0*width*0.03));
vw.get("lbinfo14").vw.setWidth((int)(1.0*(vw.get("pnlpage1").vw.getWidth())-1.0*width*0.03-1.0*width*0.03));
}
//endregion

}
