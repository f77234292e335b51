// Stand-in for Firebase Realtime Database.
package com.google.firebase.database;

public class DatabaseError {
}
