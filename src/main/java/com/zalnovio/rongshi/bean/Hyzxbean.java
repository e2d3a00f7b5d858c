package com.zalnovio.rongshi.bean;

/**
 * An immutable holder set only through the constructor. It keeps an int image value and two
 * strings, each read through a getter.
 */
public class Hyzxbean {


    private String Text7;
    private String Text;
    private int Image;
    public Hyzxbean(int image, String text, String text2,String text3,String text4,String text5,String text6,String text7) {

        this.Image = image;
        this.Text = text;


        this.Text7 = text7;


    }

    public int getImage() {
        return Image;
    }

    public String getText() {
        return Text;
    }

    public String getText7() {
        return Text7;
    }

}
