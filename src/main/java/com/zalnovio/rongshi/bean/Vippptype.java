/*
 * Groups item records under one entry with id, brand fields and introduce text; item starts as an
 * empty list, not null.
 */
package com.zalnovio.rongshi.bean;

import java.util.ArrayList;
import java.util.List;

public class Vippptype {

    public String id;
    public String brandcat;
    public String tb_brand_name;
    public String brand_logo;
    public String fq_brand_name;
    public String introduce;
    public List<Vipptitem> item = new ArrayList<>();

}
