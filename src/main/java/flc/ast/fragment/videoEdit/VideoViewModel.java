package flc.ast.fragment.videoEdit;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by VideoEditingActivity and its edit fragments: the prepared player of the video on screen.
 */
public class VideoViewModel extends ViewModel {
    public final MutableLiveData<MediaPlayer> playerLiveData = new MutableLiveData<>();
}
