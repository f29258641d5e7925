package com.WelviFen.Beans;

/**
 * A telecom circle: its name and the code the recharge is sent with.
 */
public class CircleBean {
    private String circleName;
    private String circlecode;

    public CircleBean(String circleName, String circlecode) {
        this.circleName = circleName;
        this.circlecode = circlecode;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCirclecode() {
        return circlecode;
    }
}
