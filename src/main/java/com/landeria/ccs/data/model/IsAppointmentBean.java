package com.landeria.ccs.data.model;

/**
 * The open class booking state: code "200" when the call went through, status "1" when booked.
 */
public class IsAppointmentBean {

    public String code;
    public String status;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
