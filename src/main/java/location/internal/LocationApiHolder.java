/*
 * Empty final class that only marks itself as a LocationApi.
 */
package location.internal;

import locationapi.LocationApi;

public final class LocationApiHolder implements LocationApi {
}
