/*
 * Shared HttpMethod constants: GET, one named by MethodNames.DEFAULT_NAME, and one with a null
 * name.
 */
package unnamed;

public abstract class HttpMethods {
   public static final HttpMethod Get = new HttpMethod("GET");
   public static final HttpMethod Named = new HttpMethod(MethodNames.DEFAULT_NAME);
   public static final HttpMethod Unnamed = new HttpMethod(null);
}
