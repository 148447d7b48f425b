/*
 * Checks the arena list and detail screens against the bundled data. The list test reads the first
 * row's fields, then clicks the last row and checks that the intent carries the detail MIME type
 * and that row's id. The detail test opens arena 1 through the manifest, checks every field, and
 * follows the match-list button with the same id. A third test covers a detail intent that has no
 * id.
 */
package org.calritra.android.matchguide.arena;

import static org.calritra.android.matchguide.Screens.open;
import static org.calritra.android.matchguide.Screens.started;
import static org.calritra.android.matchguide.Screens.text;
import static org.calritra.android.matchguide.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.calritra.android.matchguide.R;
import org.calritra.android.matchguide.match.MatchListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArenaTest {

	@Test
	public void listShowsEveryArenaInIdOrderAndATapOpensItsDetail() {
		ArenaList list = Robolectric.setupActivity(ArenaList.class);
		ListAdapter adapter = list.getListAdapter();
		// There are four arenas. Index 0 is id 1 and index 3 is id 4, which is how id order is
		// checked.
		assertEquals(4, adapter.getCount());
		// A null convertView makes the adapter inflate a fresh row, so the row does not depend on
		// earlier calls.
		View row = adapter.getView(0, null, list.getListView());
		assertEquals("足球城体育场", text(row, R.id.arena_name));
		assertEquals("Soccer City", text(row, R.id.arena_name_en));
		// List rows join a label, the Chinese name and the English name in parentheses. These
		// expected strings fix that exact spacing.
		assertEquals("城市:约翰内斯堡( Johannesburg )", text(row, R.id.arena_city_name));
		assertEquals("国家:南非( South Africa )", text(row, R.id.arena_country_name));
		assertEquals("1", text(row, R.id.arena_id));
		// A non-null drawable shows that an image was found for this arena.
		assertNotNull(((ImageView) row.findViewById(R.id.arena_img)).getDrawable());

		View last = adapter.getView(3, null, list.getListView());
		assertEquals("4", text(last, R.id.arena_id));
		last.performClick();
		Intent intent = started(list);
		assertEquals(ArenaDetailActivity._MIME_TYPE, intent.getType());
		// The default of 0 means a missing extra fails this check, since the arena ids run from 1
		// to 4.
		assertEquals(4, intent.getIntExtra(ArenaDetailActivity.EXTRA_ARENA_ID, 0));
	}

	@Test
	public void detailShowsTheRecordAndOpensTheArenasMatches() {
		ArenaDetailActivity detail = open(view(ArenaDetailActivity._MIME_TYPE)
				.putExtra(ArenaDetailActivity.EXTRA_ARENA_ID, 1), ArenaDetailActivity.class);
		// On the detail screen there are spaces inside the parentheses, unlike in the list rows.
		assertEquals("足球城体育场 ( Soccer City )", text(detail, R.id.detail_arena_name));
		assertEquals("约翰内斯堡 ( Johannesburg )", text(detail, R.id.detail_city_name));
		assertEquals("南非 ( South Africa )", text(detail, R.id.detail_country_name));
		// Capacity and completion year appear exactly as stored, with no number formatting.
		assertEquals("94736", text(detail, R.id.detail_capacity));
		assertEquals("2009", text(detail, R.id.detail_arena_finish_time));
		assertEquals("改建", text(detail, R.id.detail_arena_status));
		assertEquals("揭幕战和决赛都在这里踢。", text(detail, R.id.detail_arena_info));
		assertNotNull(((ImageView) detail.findViewById(R.id.arena_big_img)).getDrawable());

		detail.findViewById(R.id.match_list_button).performClick();
		Intent intent = started(detail);
		assertEquals(MatchListActivity._MIME_TYPE, intent.getType());
		assertEquals(1, intent.getIntExtra(MatchListActivity.EXTRA_ARENA_ID, 0));
	}

	@Test
	public void detailWithoutItsIdKeepsTheLayoutText() {
		// Without EXTRA_ARENA_ID the screen still opens, but it fills nothing: the name stays
		// empty and no image is set.
		ArenaDetailActivity detail = open(view(ArenaDetailActivity._MIME_TYPE), ArenaDetailActivity.class);
		assertEquals("", text(detail, R.id.detail_arena_name));
		assertNull(((ImageView) detail.findViewById(R.id.arena_big_img)).getDrawable());
	}
}
