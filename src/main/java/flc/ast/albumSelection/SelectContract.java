/*
 * Launches SelectActivity with the config as an extra and turns its reply into the list of picked
 * media.
 */
package flc.ast.albumSelection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

/**
 * Opens SelectActivity with a SelectConfig and hands back the picks in order, or null when cancelled.
 */
public class SelectContract extends ActivityResultContract<SelectConfig, List<SelectMediaEntity>> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, SelectConfig config) {
        return new Intent(context, SelectActivity.class).putExtra(SelectActivity.CONFIG, config);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<SelectMediaEntity> parseResult(int resultCode, @Nullable Intent intent) {
        // Returns null for a cancelled pick, for an OK result without data, or for a reply lacking
        // the RESULTS extra, so callers must check for null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return (List<SelectMediaEntity>) intent.getSerializableExtra(SelectActivity.RESULTS);
    }
}
