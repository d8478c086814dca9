package lb;

import java.util.Arrays;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateful session bean: accounts that all start at one balance, and movements of a set value
 * from a debit account to a credit account.
 */
public class ManagerBean implements SessionBean {

    private int initial;
    /**
     * Before createAll there are no accounts, so checkAll holds: a sum of 0 equals 0 times
     * initial.
     */
    private int[] accounts = new int[0];
    private int value;
    private int debit;
    private int credit;

    public void ejbCreate(int initial) {
        this.initial = initial;
    }

    public void createAll(int n) {
        // This replaces every account, and each one starts again at initial.
        accounts = new int[n];
        Arrays.fill(accounts, initial);
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setAccounts(int debit, int credit) {
        this.debit = debit;
        this.credit = credit;
    }

    /**
     * Moves the value from the debit account to the credit account, or changes nothing and
     * names the account that does not exist.
     */
    public void movement() {
        // Both accounts are checked before either is changed, so a failed movement leaves every
        // balance as it was.
        for (int a : new int[] {debit, credit}) {
            if (a < 0 || a >= accounts.length) {
                throw new EJBException("no account " + a);
            }
        }
        accounts[debit] -= value;
        accounts[credit] += value;
    }

    public boolean checkAccount(int a) {
        return a >= 0 && a < accounts.length && accounts[a] >= 0;
    }

    public boolean checkAll() {
        // The sum is a long so that many large int balances cannot wrap. Three accounts at
        // Integer.MAX_VALUE would wrap an int sum.
        long sum = 0;
        for (int a = 0; a < accounts.length; a++) {
            if (!checkAccount(a)) {
                return false;
            }
            sum += accounts[a];
        }
        // Movements keep the total. For example, 5 accounts at 1000 must still sum to 5000.
        return sum == (long) accounts.length * initial;
    }

    public void setSessionContext(SessionContext ctx) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
