/*
 * Holds a single ScratchcardRepository, exposed unchanged as a read-only property.
 */
package scratchcard

import app.domain.loyalty.ScratchcardRepository

class ScratchcardRepositoryHolder(val scratchcardRepository: ScratchcardRepository)
