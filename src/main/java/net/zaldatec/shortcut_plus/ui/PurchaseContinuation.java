/*
 * Continuation for the suspending restorePurchases call on the purchase fragment. Its fields keep
 * that function's locals across suspension. invokeSuspend resumes by storing the result, flagging
 * the label and calling restorePurchases again with this object.
 */
package net.zaldatec.shortcut_plus.ui;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.CollectorState;
import unnamed.ResultCollector;

public final class PurchaseContinuation extends ContinuationImpl {
   public androidx.fragment.app.FragmentManager fragmentManager;
   public ResultCollector flowCollector;
   public Iterator iterator;
   public CollectorState collectorState;
   public Object result;
   /**
    * Resume point of the state machine; invokeSuspend sets its top bit before re-entering.
    */
   public int label;
   public final ActivityPurchase.PurchaseFragment owner;

   public PurchaseContinuation(ActivityPurchase.PurchaseFragment owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the state machine as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.restorePurchases(this);
   }
}
