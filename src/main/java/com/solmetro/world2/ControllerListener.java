package com.solmetro.world2;

import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract interface ControllerListener
{
  public abstract boolean dispatchGenericMotionEvent(MotionEvent paramMotionEvent);

  public abstract boolean dispatchKeyEvent(KeyEvent paramKeyEvent);
}
