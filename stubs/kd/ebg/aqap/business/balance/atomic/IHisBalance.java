// Stands in for the host's contract of a balance service that answers for past dates.
package kd.ebg.aqap.business.balance.atomic;

import java.time.LocalDate;

public interface IHisBalance extends IBalance {
    LocalDate limitDate();
}
