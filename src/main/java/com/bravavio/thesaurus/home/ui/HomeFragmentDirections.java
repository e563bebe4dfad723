package com.bravavio.thesaurus.home.ui;

public final class HomeFragmentDirections {
   public static final HomeFragmentDirections.Companion Companion = new HomeFragmentDirections.Companion(0);

   private HomeFragmentDirections() {
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The int is ignored and only forwards to the private constructor.
       */
      public Companion(int marker) {
         this();
      }
   }
}
