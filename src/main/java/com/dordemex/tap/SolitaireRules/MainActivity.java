/*
 * Home screen: it shows the game list from the main layout and opens Rules for the tapped row. The
 * row's one-based number is passed in the rule_number extra. A separate button opens
 * AboutActivity.
 */
package com.dordemex.tap.SolitaireRules;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {

    ListView gameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which search the layout set here.
        setContentView(R.layout.main);

        // Item n, counted from 0, is game n + 1: the order of cat_1 to cat_9.
        gameList = (ListView) findViewById(R.id.gameList);
        gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Rules.class);
                // One-based, so tapping the row at position 2 sends 3, which AppTest expects Rules
                // to head as Canfield.
                intent.putExtra("rule_number", position + 1);
                startActivity(intent);
            }
        });

        findViewById(R.id.aboutButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras: About needs nothing from this screen.
                startActivity(new Intent(MainActivity.this, AboutActivity.class));
            }
        });
    }
}
