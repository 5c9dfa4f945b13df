/*
 * A Room database at version 1 that holds only the PatrolDownload table, does not export its
 * schema, and exposes one DAO.
 */
package com.quanotra.longto.patrol.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import patrol.db.PatrolDownload;
import patrol.db.PatrolDownloadDao;

@Database(version = 1, exportSchema = false, entities = {PatrolDownload.class})
public abstract class PatrolMediaDownloadDateBase extends RoomDatabase {
	public abstract PatrolDownloadDao getPatrolDownMediaDao();
}
