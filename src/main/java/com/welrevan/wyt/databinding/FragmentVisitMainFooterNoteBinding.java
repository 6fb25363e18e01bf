/*
 * Gives Java code typed access to the fragment_visit_main_footer_note layout. It exposes a
 * TextView named inputTextNum and an EditText named notes as final fields and declares no binding
 * variable. The static inflate and bind overloads all end in the library's inflateInternal or bind
 * call with this layout's resource id. The concrete subclass finds the two views and passes them
 * to the constructor.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class FragmentVisitMainFooterNoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView inputTextNum;

  @NonNull
  public final android.widget.EditText notes;

  /**
   * Stores the two views in the order the subclass passes them: first the TextView, then the
   * EditText.
   */
  protected FragmentVisitMainFooterNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView inputTextNum,
      android.widget.EditText notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextNum = inputTextNum;
    this.notes = notes;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentVisitMainFooterNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitMainFooterNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitMainFooterNoteBinding>inflateInternal(inflater, R.layout.fragment_visit_main_footer_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitMainFooterNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitMainFooterNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitMainFooterNoteBinding>inflateInternal(inflater, R.layout.fragment_visit_main_footer_note, null, false, component);
  }

  public static FragmentVisitMainFooterNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already-inflated root of this layout and casts it to
   * this type.
   */
  @Deprecated
  public static FragmentVisitMainFooterNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitMainFooterNoteBinding)bind(component, view, R.layout.fragment_visit_main_footer_note);
  }
}
