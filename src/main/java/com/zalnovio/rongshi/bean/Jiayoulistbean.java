/*
 * A flat record of one fuel station and one of its oil products. It covers region names and codes,
 * logos, address and coordinates, three price fields and distance, all as public strings.
 */
package com.zalnovio.rongshi.bean;

public class Jiayoulistbean {


    public String gas_id;
    public String provincename;
    public String provincecode;
    public String cityname;
    public String citycode;
    public String countyname;
    public String countycode;
    public String gastype;
    public String gaslogosmall;
    public String gaslogobig;
    public String gasaddress;
    /**
     * The longitude and latitude fields are text, so they must be parsed before any distance or
     * map use.
     */
    public String gasaddresslongitude;
    public String gasaddreslatitude;
    public String priceofficial;
    public String priceyfq;
    public String oiltype;
    public String gas_name ;
    public String oil_no;
    public String id;
    public String oil_name;
    public String pricegun;
    /**
     * Defaults to "0.00", so it shows a formatted value even when the source leaves it unset.
     */
    public String distance = "0.00";
}
