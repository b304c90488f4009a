/*
 * Holds an ApiService and the DAO returned by the database's getLutItemDao, which is fetched once
 * at construction.
 */
package app.remove.tasks;

import dorvilor.MultiHolder;

import ixvelio.app.remove.repository.room.IxveLioDatabase;

import app.auth.ApiService;

public final class RepositoryHolder {
    public final ApiService store;
    public final MultiHolder dao;

    public RepositoryHolder(ApiService store, IxveLioDatabase database) {
        this.store = store;
        this.dao = database.getLutItemDao();
    }
}
