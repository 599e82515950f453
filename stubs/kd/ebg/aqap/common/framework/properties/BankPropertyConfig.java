// Stands in for the host's base of a connector's business properties.
package kd.ebg.aqap.common.framework.properties;

public abstract class BankPropertyConfig {
}
