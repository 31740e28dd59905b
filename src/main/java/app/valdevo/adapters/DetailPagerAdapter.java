/*
 * Feeds a ViewPager with one inflated card per page, in one of three modes fixed at construction
 * in kind. Modes 0 and 1 show a title and a matching text from a string list, on a card tinted by
 * page position; mode 2 shows an image resource id from an Integer array in a separate layout.
 * payload holds either that list or that array and is cast back according to kind. instantiateItem
 * adds the inflated view to the container and returns the view itself as the page key, which
 * isViewFromObject compares by identity and destroyItem removes again.
 */
package app.valdevo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.utils.AlphabetsDetailActivity;
import com.valdevo.marathibarakhadi.utils.ValdevoDetailActivity;

import java.util.ArrayList;

public class DetailPagerAdapter extends PagerAdapter{
    public LayoutInflater inflater;
    public ArrayList<String> titles;
    /**
     * Holds an ArrayList of strings for kind 0 and 1 and an Integer[] of drawable ids for kind 2;
     * getCount and instantiateItem cast it by kind, so a mismatch throws ClassCastException.
     */
    public Object  payload;
    public  final int kind;

    public DetailPagerAdapter(ValdevoDetailActivity activity,
                              ArrayList<String> titles, ArrayList engtext){

        kind = 0;

        this.titles=titles;

        payload =engtext;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }


    /**
     * Chosen over the next constructor when the third argument is an ArrayList, giving kind 1;
     * with an Integer[] the overload below gives kind 2.
     */
    public DetailPagerAdapter(AlphabetsDetailActivity alphabetsDetailActivity,
                              ArrayList name, ArrayList pronun) {

        kind = 1;

        this.titles=name;

        payload = pronun;

        inflater = (LayoutInflater) alphabetsDetailActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }
    public DetailPagerAdapter(AlphabetsDetailActivity alphabetsDetailActivity,
                              ArrayList name, Integer[] tic) {
        super();
        kind = 2;
        titles = name;
        payload = tic;
        inflater =
                (LayoutInflater) alphabetsDetailActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public  int getCount(){

        // Kinds 0 and 1 count titles, so payload must hold at least as many entries as titles;
        // kind 2 counts the image array instead, and a null source gives zero pages.
        switch(kind){
            case 0:
                return titles!=null?titles.size():0;

            case 1:
                return titles!=null?titles.size():0;

            default:
                Integer[] imgarray =(Integer[])payload;

                return imgarray!=null?imgarray.length:0;
        }
    }
    @Override
    public  boolean  isViewFromObject(View view, Object obj){

        switch(kind){

            case 0:return view==obj;

            case 1:return view==obj;

            default:return view==obj;
        }

    }

    @Override
    public  void destroyItem(ViewGroup container, int pos,Object obj ){

        // Every branch casts to CardView, so the root of both page layouts must be a CardView, the
        // same view instantiateItem returned for this page.
        switch(kind){

            case 0:
                container.removeView((CardView) obj);
                break;

            case 1:

                container.removeView((CardView)obj);
                break;
            default:
                container.removeView((CardView)obj);
        }
    }
    @Override
    public  Object instantiateItem(ViewGroup container, int position){
        View myImageLayout;
        switch(kind){

            case 0:

                // attachToRoot is false because the view is added to the container explicitly
                // below and returned as the page key.
                myImageLayout = inflater.inflate(R.layout.pageradapter,container,false);

                final String[] colors= {

                        "#b5173f",
                        "#029de0",
                        "#6a2a7e",
                        "#a90a6c",
                        "#39752d",
                        "#f5a00f",
                        "#3f87b9",
                        "#f78e1c",
                        "#6a2a7e",
                        "#a90a6c",
                        "#39752d",
                        "#0000A0",
                        "#254117",
                        "#493D26"
                };
                // Tints cycle through the 14 entries by position: page 15 gives 15 % 14 = 1, the
                // second colour, so pages 1 and 15 share a tint.
                final int colorpos= position %colors.length;


                CardView card=(CardView)myImageLayout.findViewById(R.id.card);

                TextView marathitext=(TextView)myImageLayout.findViewById(R.id.marathitex);

                TextView engText=(TextView)myImageLayout.findViewById(R.id.engtext);

                marathitext.setText(titles.get(position));

                // Unchecked cast of payload; the list must have an entry at position, as titles
                // does.
                ArrayList<String> eng_text= (ArrayList<String>) payload ;

                engText.setText(eng_text.get(position));

                card.setCardBackgroundColor(Color.parseColor(colors[colorpos]));

                container.addView(myImageLayout);
                return myImageLayout;


            // Same card, colours and fields as kind 0; only the constructor that set payload
            // differs.
            case 1:
                myImageLayout = inflater.inflate(R.layout.pageradapter,container,false);

                final String[] colorsn= {

                        "#b5173f",
                        "#029de0",
                        "#6a2a7e",
                        "#a90a6c",
                        "#39752d",
                        "#f5a00f",
                        "#3f87b9",
                        "#f78e1c",
                        "#6a2a7e",
                        "#a90a6c",
                        "#39752d",
                        "#0000A0",
                        "#254117",
                        "#493D26"
                };
                final int colorposn= position %colorsn.length;


                CardView cardn=(CardView)myImageLayout.findViewById(R.id.card);

                TextView marathitextn=(TextView)myImageLayout.findViewById(R.id.marathitex);

                TextView engTextn=(TextView)myImageLayout.findViewById(R.id.engtext);

                marathitextn.setText(titles.get(position));

                ArrayList<String> eng_textn= (ArrayList<String>) payload ;

                engTextn.setText(eng_textn.get(position));

                cardn.setCardBackgroundColor(Color.parseColor(colorsn[colorposn]));

                container.addView(myImageLayout);
                return myImageLayout;

            default:
                // Image pages use a separate layout; the page shows the drawable whose id sits at
                // position in payload.
                myImageLayout = inflater.inflate(R.layout.pageradapter1,container,false);
                final String[] colors1= {

                        "#b5173f",
                        "#029de0",
                        "#6a2a7e",
                        "#a90a6c",
                        "#39752d",
                        "#f5a00f",
                        "#3f87b9",
                        "#f78e1c",
                        "#6a2a7e",
                        "#a90a6c",
                        "#39752d",
                        "#0000A0",
                        "#254117",
                        "#493D26"
                };

                final int colorpos1= position %colors1.length;
                Color.parseColor(colors1[colorpos1]);

                CardView card1=(CardView)myImageLayout.findViewById(R.id.card);

                ImageView Img=(ImageView)myImageLayout.findViewById(R.id.img);


                Integer[] imgids=(Integer[])payload;

                Img.setImageResource(imgids[position]);

                container.addView(myImageLayout);
                return myImageLayout;
            }
        }


}
