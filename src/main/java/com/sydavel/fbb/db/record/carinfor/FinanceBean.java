/*
 * Holds one financing-plan record for a car: the term, sales price and down payment, GPS and
 * product-scheme choices, the sales adviser, three fees and a completion flag. Apart from the key
 * and the flag, every value is a String stored exactly as supplied. Nothing here parses, checks or
 * derives numbers, so callers must do any conversion. FinanceDao stores and reloads instances by
 * id, and its isDone check reads the flag through getIsDone.
 */
package com.sydavel.fbb.db.record.carinfor;

public class FinanceBean {
    /**
     * Key that FinanceDao passes to insertOrReplace, deleteByKey and load. It is a boxed Long, so
     * it stays null on a bean built with the no-argument constructor until setId is called.
     */
    private Long id;
    /**
     * Primitive, so it is false until set. FinanceDao.isDone returns this value only when a row
     * exists for the id, and returns false otherwise.
     */
    private boolean isDone; //是否填写完成

    //融资方案
    private String termOfFinancing;
    /**
     * Many entries come in pairs, such as termOfFinancing with termOfFinancingId: a text value
     * with an id kept beside it. The class treats the two independently, so setting one never
     * updates its partner, and callers must keep them matched.
     */
    private String termOfFinancingId;
    private String vehicleSalesPrice;
    /**
     * vehicleSalesPrice, downPaymentRatio and downPayment are three separate strings. downPayment
     * is not computed from the other two here, so they agree only if callers set all three
     * together.
     */
    private String downPaymentRatio;
    private String downPayment;
    private String whetherGpsThawing;
    private String whetherGpsThawingId;
    private String gpsManufacturer;
    private String gpsManufacturerId;
    /**
     * The cable and wireless schemes each carry a name, an id and a code. All three are stored as
     * given and are not cross-checked against each other.
     */
    private String cableProductScheme;
    private String cableProductSchemeId;
    private String cableProductSchemeCode;
    private String wirelessProductScheme;
    private String wirelessProductSchemeId;
    private String wirelessProductSchemeCode;
    /**
     * A String like the prices, so a count here is never parsed or range-checked, and an empty or
     * non-numeric value is accepted.
     */
    private String wirelessNum;
    /**
     * gpsPriceMix and gpsPriceMax are independent strings. No ordering between them is enforced,
     * and neither is compared with the GPS fee below.
     */
    private String gpsPriceMix;
    private String gpsPriceMax;
    private String saleAdviserId;
    private String saleAdviserName;
    private String intenFinancing;

    /**
     * These three fee strings are stored as given. This class never sums, formats or validates
     * them.
     */
    private String assessmentFee;
    private String gpsFee;
    private String gpsManagerFee;

    /**
     * Takes all 26 values positionally in field order, and 24 of them are Strings. Swapping two
     * String arguments compiles without error and silently stores each value in the wrong field,
     * so match the order carefully when adding a field.
     */
    public FinanceBean(Long id, boolean isDone, String termOfFinancing, String termOfFinancingId,
            String vehicleSalesPrice, String downPaymentRatio, String downPayment,
            String whetherGpsThawing, String whetherGpsThawingId, String gpsManufacturer,
            String gpsManufacturerId, String cableProductScheme, String cableProductSchemeId,
            String cableProductSchemeCode, String wirelessProductScheme,
            String wirelessProductSchemeId, String wirelessProductSchemeCode,
            String wirelessNum, String gpsPriceMix, String gpsPriceMax,
            String saleAdviserId, String saleAdviserName, String intenFinancing,
            String assessmentFee, String gpsFee, String gpsManagerFee) {
        this.id = id;
        this.isDone = isDone;
        this.termOfFinancing = termOfFinancing;
        this.termOfFinancingId = termOfFinancingId;
        this.vehicleSalesPrice = vehicleSalesPrice;
        this.downPaymentRatio = downPaymentRatio;
        this.downPayment = downPayment;
        this.whetherGpsThawing = whetherGpsThawing;
        this.whetherGpsThawingId = whetherGpsThawingId;
        this.gpsManufacturer = gpsManufacturer;
        this.gpsManufacturerId = gpsManufacturerId;
        this.cableProductScheme = cableProductScheme;
        this.cableProductSchemeId = cableProductSchemeId;
        this.cableProductSchemeCode = cableProductSchemeCode;
        this.wirelessProductScheme = wirelessProductScheme;
        this.wirelessProductSchemeId = wirelessProductSchemeId;
        this.wirelessProductSchemeCode = wirelessProductSchemeCode;
        this.wirelessNum = wirelessNum;
        this.gpsPriceMix = gpsPriceMix;
        this.gpsPriceMax = gpsPriceMax;
        this.saleAdviserId = saleAdviserId;
        this.saleAdviserName = saleAdviserName;
        this.intenFinancing = intenFinancing;
        this.assessmentFee = assessmentFee;
        this.gpsFee = gpsFee;
        this.gpsManagerFee = gpsManagerFee;
    }

    /**
     * Leaves id null, isDone false and every String null. Values are then filled in through the
     * setters.
     */
    public FinanceBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Named getIsDone rather than isIsDone. FinanceDao.isDone calls it by this name, so a rename
     * must be made there too.
     */
    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public String getTermOfFinancing() {
        return this.termOfFinancing;
    }

    public void setTermOfFinancing(String termOfFinancing) {
        this.termOfFinancing = termOfFinancing;
    }

    public String getTermOfFinancingId() {
        return this.termOfFinancingId;
    }

    public void setTermOfFinancingId(String termOfFinancingId) {
        this.termOfFinancingId = termOfFinancingId;
    }

    public String getVehicleSalesPrice() {
        return this.vehicleSalesPrice;
    }

    /**
     * Stores the text as given, including null or an empty string. No number format is required.
     */
    public void setVehicleSalesPrice(String vehicleSalesPrice) {
        this.vehicleSalesPrice = vehicleSalesPrice;
    }

    public String getDownPaymentRatio() {
        return this.downPaymentRatio;
    }

    public void setDownPaymentRatio(String downPaymentRatio) {
        this.downPaymentRatio = downPaymentRatio;
    }

    public String getDownPayment() {
        return this.downPayment;
    }

    /**
     * Plain assignment. Changing the price or the ratio afterwards does not recompute this value.
     */
    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getWhetherGpsThawing() {
        return this.whetherGpsThawing;
    }

    public void setWhetherGpsThawing(String whetherGpsThawing) {
        this.whetherGpsThawing = whetherGpsThawing;
    }

    public String getWhetherGpsThawingId() {
        return this.whetherGpsThawingId;
    }

    public void setWhetherGpsThawingId(String whetherGpsThawingId) {
        this.whetherGpsThawingId = whetherGpsThawingId;
    }

    public String getGpsManufacturer() {
        return this.gpsManufacturer;
    }

    public void setGpsManufacturer(String gpsManufacturer) {
        this.gpsManufacturer = gpsManufacturer;
    }

    public String getGpsManufacturerId() {
        return this.gpsManufacturerId;
    }

    public void setGpsManufacturerId(String gpsManufacturerId) {
        this.gpsManufacturerId = gpsManufacturerId;
    }

    public String getCableProductScheme() {
        return this.cableProductScheme;
    }

    public void setCableProductScheme(String cableProductScheme) {
        this.cableProductScheme = cableProductScheme;
    }

    public String getCableProductSchemeId() {
        return this.cableProductSchemeId;
    }

    public void setCableProductSchemeId(String cableProductSchemeId) {
        this.cableProductSchemeId = cableProductSchemeId;
    }

    public String getCableProductSchemeCode() {
        return this.cableProductSchemeCode;
    }

    public void setCableProductSchemeCode(String cableProductSchemeCode) {
        this.cableProductSchemeCode = cableProductSchemeCode;
    }

    public String getWirelessProductScheme() {
        return this.wirelessProductScheme;
    }

    public void setWirelessProductScheme(String wirelessProductScheme) {
        this.wirelessProductScheme = wirelessProductScheme;
    }

    public String getWirelessProductSchemeId() {
        return this.wirelessProductSchemeId;
    }

    public void setWirelessProductSchemeId(String wirelessProductSchemeId) {
        this.wirelessProductSchemeId = wirelessProductSchemeId;
    }

    public String getWirelessProductSchemeCode() {
        return this.wirelessProductSchemeCode;
    }

    public void setWirelessProductSchemeCode(String wirelessProductSchemeCode) {
        this.wirelessProductSchemeCode = wirelessProductSchemeCode;
    }

    public String getWirelessNum() {
        return this.wirelessNum;
    }

    public void setWirelessNum(String wirelessNum) {
        this.wirelessNum = wirelessNum;
    }

    public String getGpsPriceMix() {
        return this.gpsPriceMix;
    }

    public void setGpsPriceMix(String gpsPriceMix) {
        this.gpsPriceMix = gpsPriceMix;
    }

    public String getGpsPriceMax() {
        return this.gpsPriceMax;
    }

    public void setGpsPriceMax(String gpsPriceMax) {
        this.gpsPriceMax = gpsPriceMax;
    }

    public String getSaleAdviserId() {
        return this.saleAdviserId;
    }

    public void setSaleAdviserId(String saleAdviserId) {
        this.saleAdviserId = saleAdviserId;
    }

    public String getSaleAdviserName() {
        return this.saleAdviserName;
    }

    public void setSaleAdviserName(String saleAdviserName) {
        this.saleAdviserName = saleAdviserName;
    }

    public String getIntenFinancing() {
        return this.intenFinancing;
    }

    public void setIntenFinancing(String intenFinancing) {
        this.intenFinancing = intenFinancing;
    }

    public String getAssessmentFee() {
        return this.assessmentFee;
    }

    public void setAssessmentFee(String assessmentFee) {
        this.assessmentFee = assessmentFee;
    }

    public String getGpsFee() {
        return this.gpsFee;
    }

    public void setGpsFee(String gpsFee) {
        this.gpsFee = gpsFee;
    }

    public String getGpsManagerFee() {
        return this.gpsManagerFee;
    }

    /**
     * Like every setter in this class, it only assigns: there is no validation, no change
     * notification and no write to storage until FinanceDao.insert is called.
     */
    public void setGpsManagerFee(String gpsManagerFee) {
        this.gpsManagerFee = gpsManagerFee;
    }
}
