/*
 * Supplies the ViewModelProvider.Factory for the edit screen's ViewModelLazy. It uses the default
 * factory of the lazy store owner when that owner implements HasDefaultViewModelProviderFactory
 * and returns a non-null factory. Otherwise it uses the fragment's own default factory. In
 * EditFragment, the fragment and the owner are the same object.
 */
package dev.allato.pelnovik.fragments.edit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import viewutil.ViewHelpers;

public final class FactoryProducer extends Lambda implements Function0 {

   @Override
   public Object invoke() {
     ViewModelStoreOwner storeOwner = ViewHelpers.ownerOf(this.owner);
     HasDefaultViewModelProviderFactory hasDefault;
     if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
        hasDefault = (HasDefaultViewModelProviderFactory)storeOwner;
     } else {
        hasDefault = null;
     }

     // Starts as null, so an owner without default factory support falls through to the fragment.
     ViewModelProvider.Factory factory = null;
     if (hasDefault != null) {
        factory = hasDefault.getDefaultViewModelProviderFactory();
     }

     // Falls back to the fragment's own factory
     if (factory == null) {
        factory = this.fragment.getDefaultViewModelProviderFactory();
     }

     return factory;
  }

   public FactoryProducer(Fragment fragment, Lazy owner) {
     super(0);
     this.fragment = fragment;
     this.owner = owner;
  }

  /**
   * The fragment whose factory is used when the owner gives none.
   */
  public final Fragment fragment;

  public final Lazy owner;

}
