// Stands in for the host's bank account: account number and country.
package kd.ebg.aqap.business.balance.bank;

public class BankAcnt {
    private final String accNo;
    private final String country;

    public BankAcnt(String accNo, String country) {
        this.accNo = accNo;
        this.country = country;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getCountry() {
        return country;
    }
}
