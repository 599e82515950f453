// Stands in for the host's balance request: account, bank currency and start date.
package kd.ebg.aqap.business.balance.bank;

import java.time.LocalDate;

public class BankBalanceRequest {
    private final BankAcnt acnt;
    private final String bankCurrency;
    private final LocalDate startDate;

    public BankBalanceRequest(BankAcnt acnt, String bankCurrency, LocalDate startDate) {
        this.acnt = acnt;
        this.bankCurrency = bankCurrency;
        this.startDate = startDate;
    }

    public BankAcnt getAcnt() {
        return acnt;
    }

    public String getBankCurrency() {
        return bankCurrency;
    }

    public LocalDate getStartDate() {
        return startDate;
    }
}
