package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The image loader's error result for a failed request (moved out of FocusSearch, the grab-bag it
 * sat in; nothing calls it yet).
 */
public final class ErrorResults {
    private ErrorResults() {
    }

   /**
    * For MissingDataException the order is the request fallback, the defaults fallback, the
    * request error factory, then the defaults error factory. Other throwables skip both fallbacks.
    * The image may still be null.
    */
   public static final FailedResult createErrorResult(LoadRequest request, Throwable e) {
      LoadedImage image;
      if (e instanceof MissingDataException) {
         Function0 fallbackFactory = request.fallbackFactory;
         LoadDefaults defaults = request.defaults;
         image = (LoadedImage) fallbackFactory.invoke(request);
         if (image == null) {
            image = (LoadedImage) defaults.fallbackFactory.invoke(request);
         }
         if (image == null) {
            image = (LoadedImage) request.errorFactory.invoke(request);
            if (image == null) {
               image = (LoadedImage) defaults.errorFactory.invoke(request);
            }
         }
      } else {
         image = (LoadedImage) request.errorFactory.invoke(request);
         if (image == null) {
            image = (LoadedImage) request.defaults.errorFactory.invoke(request);
         }
      }
      return new FailedResult(image, request, e);
   }
}
