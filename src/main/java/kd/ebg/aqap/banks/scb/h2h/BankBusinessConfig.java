/*
 * The connector's business property config. The connector declares no business properties, so it
 * holds nothing beyond what BankPropertyConfig gives.
 */
package kd.ebg.aqap.banks.scb.h2h;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;

public class BankBusinessConfig extends BankPropertyConfig {
}
