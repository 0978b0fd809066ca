/*
 * Supplies list rows from two parallel arrays. The row count comes from the names given to the
 * superclass, and each row shows name[position] beside image[position], so the image array needs
 * at least as many entries.
 */
package privevio.southmovie;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Adapter extends ArrayAdapter<String> {

    private Activity contex;
    private String[] name;
    private Integer[] image;


    public Adapter(Activity contex,String[] name,Integer[] image){

     super(contex,R.layout.custom,name);
     this.contex=contex;
     this.name=name;
     this.image=image;

    }





    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, and convertView is not reused.
        View row = contex.getLayoutInflater().inflate(R.layout.custom, null, true);


        TextView textView = row.findViewById(R.id.textView);
        ImageView imageView = row.findViewById(R.id.profile_image);

        textView.setText(name[position]);
        imageView.setImageResource(image[position]);



        return row;
    }
}
