/*
 * Keeps the preferred-language row's text view in step with the display name of the bound
 * language. setLanguage records the value, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings copies and clears the bits under the lock, and when either bit is set writes the
 * name, or null when no language is bound.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.module.consult.BR;
import com.priridex.fabric.module.consult.model.PreferredLanguageDto;

public final class ItemConsultPreferredLanguageBindingImpl extends ItemConsultPreferredLanguageBinding {
  public ItemConsultPreferredLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has two slots: index 0 is the root layout itself and index 1 the tagged text view;
    // no id-only views exist, so the id map is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemConsultPreferredLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.displayLanguageTv.setTag(null);
    this.languageLayout.setTag(null);
    // Lets later bind calls on this root find and reuse this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces a full refresh; the constructor calls this so the text is written once even
      // before setLanguage.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.language == variableId) {
      setLanguage((PreferredLanguageDto) variable);
    }
    else {
      // Returns false for any id other than BR.language, so callers can tell this layout lacks
      // that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLanguage(@Nullable PreferredLanguageDto Language) {
    this.mLanguage = Language;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.language);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String languageDisplayName = null;
    com.priridex.fabric.module.consult.model.PreferredLanguageDto language = mLanguage;

    // Both a language change and a full invalidation reach this branch, since 0x3 masks bits 0 and
    // 1.
    if ((dirtyFlags & 0x3L) != 0) {

        if (language != null) {
          // read language.languageDisplayName
          languageDisplayName = language.getLanguageDisplayName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayLanguageTv, languageDisplayName);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): language
      flag 1 (0x2L): null
    flag mapping end*/
}
