/*
 * Supplies the CreationExtras for the edit screen's ViewModelLazy. It takes the store owner that
 * ViewHelpers.ownerOf gives for the lazy owner and uses that owner's default creation extras. If
 * the owner does not implement HasDefaultViewModelProviderFactory, or its extras are null, it
 * returns CreationExtras.Empty instead.
 */
package dev.allato.pelnovik.fragments.edit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import viewutil.ViewHelpers;

public final class CreationExtrasProducer extends Lambda implements Function0 {

   @Override
   public Object invoke() {
     Object extras;
     // Breaking out of the labelled block keeps the owner's extras; falling through to its end
     // replaces them with Empty.
     label31: {
        ViewModelStoreOwner storeOwner = ViewHelpers.ownerOf(this.owner);
        HasDefaultViewModelProviderFactory hasDefault;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
           hasDefault = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
           hasDefault = null;
        }

        if (hasDefault != null) {
           extras = hasDefault.getDefaultViewModelCreationExtras();
           if (extras != null) {
              break label31;
           }
        }

        extras = CreationExtras.Empty.INSTANCE;
     }

     return extras;
  }

   /**
    * extrasProducer is not stored; EditFragment passes null for it.
    */
   public CreationExtrasProducer(Function0 extrasProducer, Lazy owner) {
     super(0);
     this.owner = owner;
  }

  public final Lazy owner;

}
