/*
 * Empty final class that only marks itself as an AvailabilityApi.
 */
package location.internal;

import locationapi.AvailabilityApi;

public final class ApiAvailabilityHolder implements AvailabilityApi {
}
