/*
 * Saves the user entity in app storage, then tags Crashlytics reports with the entity's
 * globalAccountId as the user id.
 */
package lt.lanvifen.tsa.common.services.sync.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lt.lanvifen.tsa.common.data_models.user.UserEntity

internal suspend fun UsersRepository.storeUserEntity(entity: UserEntity) {
	appStorage.userEntity = entity
	FirebaseCrashlytics.getInstance().setUserId(
		entity.globalAccountId
	)
}
