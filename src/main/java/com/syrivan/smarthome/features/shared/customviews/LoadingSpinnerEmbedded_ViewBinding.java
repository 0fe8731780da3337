/*
 * Connects a LoadingSpinnerEmbedded to its image and message child views, found by id in source,
 * and releases them in unbind. The target reference is held from construction until the first
 * unbind.
 */
package com.syrivan.smarthome.features.shared.customviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrivan.smarthome.features.shared.customviews.android.SyrivanCustomImageViewAnimated;
import com.syrivan.smarthome.watermanagement.R;

import q.b.c;

public class LoadingSpinnerEmbedded_ViewBinding implements Unbinder
{
  public LoadingSpinnerEmbedded target;
  
  public LoadingSpinnerEmbedded_ViewBinding(LoadingSpinnerEmbedded target, View source)
  {
    this.target = target;
    
    // Each lookup passes the id twice along with a text naming the field, and the last argument
    // matches the field's declared type.
    target.animationImageView = c.a(c.b(source, R.id.customview_loadingspinnerembedded_grohecustomimageviewanimated_animation, "field 'animationImageView'"), R.id.customview_loadingspinnerembedded_grohecustomimageviewanimated_animation, "field 'animationImageView'", SyrivanCustomImageViewAnimated.class);
    
    target.textViewMessage = c.a(c.b(source, R.id.customview_loadingspinnerembedded_textview_message, "field 'textViewMessage'"), R.id.customview_loadingspinnerembedded_textview_message, "field 'textViewMessage'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    LoadingSpinnerEmbedded target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this.target first makes any later unbind throw rather than clear again.
    this.target = null;
    
    target.animationImageView = null;
    target.textViewMessage = null;
  }
}
