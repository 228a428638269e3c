/*
 * Empty final class that only marks itself as a ClientKeyApi.
 */
package location.internal;

import locationapi.ClientKeyApi;

public final class ClientKeyHolder implements ClientKeyApi {
}
