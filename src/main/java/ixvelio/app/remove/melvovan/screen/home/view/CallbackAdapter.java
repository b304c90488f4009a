/*
 * Each coil ImageRequest event is passed to one of three Kotlin function objects set at
 * construction. b hands the request to onStart, c hands the request and its ErrorResult to
 * onError, and a hands the request and its SuccessResult to onSuccess. Any value the callbacks
 * return is ignored.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

/**
 * Image request listener that forwards start, error and success events to the given callbacks.
 */
public final class CallbackAdapter implements x8.j_2 {
   public final int variant;
   public final kotlin.jvm.functions.Function1 onStart;
   public final kotlin.jvm.functions.Function2 onError;
   public final kotlin.jvm.functions.Function2 onSuccess;

   /**
    * variant is the last argument even though it is stored first; the three function objects are
    * kept as given and are invoked on every matching event.
    */
   public CallbackAdapter(kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function2 onError, kotlin.jvm.functions.Function2 onSuccess, int variant) {
      this.variant = variant;
      this.onStart = onStart;
      this.onError = onError;
      this.onSuccess = onSuccess;
   }

   @Override
   public final void a(coil.request.ImageRequest request, coil.request.SuccessResult result) {
      int variant = this.variant;
      kotlin.jvm.functions.Function2 onSuccess = this.onSuccess;
      switch (variant) {
      case 0:
         onSuccess.invoke(request, result);
         return;
      default:
         onSuccess.invoke(request, result);
         return;
      }
   }

   @Override
   public final void b(coil.request.ImageRequest request) {
      int variant = this.variant;
      kotlin.jvm.functions.Function1 onStart = this.onStart;
      switch (variant) {
      case 0:
         onStart.invoke(request);
         return;
      default:
         onStart.invoke(request);
         return;
      }
   }

   @Override
   public final void c(coil.request.ImageRequest request, coil.request.ErrorResult error) {
      int variant = this.variant;
      kotlin.jvm.functions.Function2 onError = this.onError;
      switch (variant) {
      case 0:
         onError.invoke(request, error);
         return;
      default:
         onError.invoke(request, error);
         return;
      }
   }

   /**
    * A cancelled request reaches none of the three callbacks.
    */
   @Override
   public final void onCancel() {
   }
}
