package app.remove.tasks;

import dao.SnapEditDao;

import ixvelio.app.remove.repository.room.IxveLioDatabase;

import store.AppStore;

/**
 * Holds the store and the DAO taken from the database.
 */
public final class RepositoryHolder {
    public final AppStore store;
    public final SnapEditDao dao;

    public RepositoryHolder(AppStore store, IxveLioDatabase database) {
        this.store = store;
        this.dao = database.ixveLioDao();
    }
}
