/*
 * Exposes user activity tracking to the UI by passing each insert, delete and read straight to a
 * repository that the constructor builds from the application.
 */
package live.durbar.durbarshop.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import live.durbar.durbarshop.service.model.useractivity.UserActivityTrack;
import live.durbar.durbarshop.service.repository.UserActivityTrackRepository;

public class UserActivityTrackViewModel extends AndroidViewModel {
    private UserActivityTrackRepository repository;

    public UserActivityTrackViewModel(Application application) {
        super(application);
        repository = new UserActivityTrackRepository(application);
    }

    public void insertUserActivity(UserActivityTrack userActivityTrack){
        repository.insertUserActivity(userActivityTrack);
    }

    public void deleteUserActivity(){
        repository.deleteUserActivity();
    }

    /**
     * Returns a plain list rather than LiveData, so the caller gets whatever the repository holds
     * at the moment of the call and sees no later changes.
     */
    public List<UserActivityTrack> getUserActivity(){
        return repository.getUserActivity();
    }
}
