/*
 * Carries one test between screens. SubExamTypeActivity fills it from the server's JSON and passes
 * it as the "data" extra, which needs Serializable, and the history list reads its questions back
 * into the result screen. Counts and prices stay strings as the JSON gave them.
 */
package dalnerex.inc.capm.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One test of an exam type as the server lists it. A paused test also keeps its questions and the
 * milliseconds left; a history entry keeps its questions and the date it ended.
 */
public class SubExamModel implements Serializable {
    private String id;
    private String name;
    private String num_que;
    /**
     * checkPurchase treats only "1", ignoring case, as paid; any other value, including "" from a
     * missing key, opens the test freely.
     */
    private String payment;
    private String price;
    private String priceFor6Month;
    private String priceFor12Month;
    /**
     * Null on models loaded from the server list, which never set it.
     */
    private String date;
    /**
     * Starts empty, never null, so callers can add to getQuestionArr() directly. The getter
     * returns this live list, and the setter replaces it without copying.
     */
    private ArrayList<Question> questionArr = new ArrayList<>();
    private long remainTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum_que() {
        return num_que;
    }

    public void setNum_que(String num_que) {
        this.num_que = num_que;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceFor6Month() {
        return priceFor6Month;
    }

    public void setPriceFor6Month(String priceFor6Month) {
        this.priceFor6Month = priceFor6Month;
    }

    public String getPriceFor12Month() {
        return priceFor12Month;
    }

    public void setPriceFor12Month(String priceFor12Month) {
        this.priceFor12Month = priceFor12Month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<Question> getQuestionArr() {
        return questionArr;
    }

    public void setQuestionArr(ArrayList<Question> questionArr) {
        this.questionArr = questionArr;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
