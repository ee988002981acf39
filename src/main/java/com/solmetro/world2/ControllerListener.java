/*
 * Contract for handlers that take generic motion events and key events, each returning a boolean.
 */
package com.solmetro.world2;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface ControllerListener
{
  boolean dispatchGenericMotionEvent(MotionEvent event);

  boolean dispatchKeyEvent(KeyEvent event);
}
