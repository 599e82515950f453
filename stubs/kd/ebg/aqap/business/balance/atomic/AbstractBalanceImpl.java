// Stands in for the host's base of a balance service.
package kd.ebg.aqap.business.balance.atomic;

public abstract class AbstractBalanceImpl implements IBalance {
    public abstract boolean async();
}
