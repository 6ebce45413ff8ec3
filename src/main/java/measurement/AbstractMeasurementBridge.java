/*
 * Abstract base for MeasurementBridge that adds nothing to MeasurementApi.
 */
package measurement;

import sdk.MeasurementApi;

public abstract class AbstractMeasurementBridge implements MeasurementApi {
}
