/*
 * Declares a unit of work plus a callback for its completion.
 */
package com.cyreto.boxtower3d;

  public interface IAsyncCallback {
      void onComplete();
    
      void workToDo();
  }
